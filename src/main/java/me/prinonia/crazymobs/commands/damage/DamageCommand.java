/*
 * Handles /mobdamage for players only. The console gets a refusal, and a command name other than
 * mobdamage returns false. Exactly one argument, true or false in any letter case, is stored in
 * the shared static DetectionMobHit.canDamage and echoed back. Any other argument list gets an
 * error message instead of the usage text.
 */
package me.prinonia.crazymobs.commands.damage;

import me.prinonia.crazymobs.DetectionMobHit;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DamageCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!(sender instanceof Player)) {
            sender.sendMessage("Only players can use that command!");
            return true;
        }

        if(!(cmd.getName().equalsIgnoreCase("mobdamage"))) {return false;}

        if(args.length != 1 || !(args[0].equalsIgnoreCase("true") || args[0].equalsIgnoreCase("false"))) {
            sender.sendMessage("§c§l(!) §cInvalid Value");
            return true;
        }

        // Set Mob Damage To The New Value
        DetectionMobHit.canDamage = Boolean.parseBoolean(args[0]);
        sender.sendMessage("§f§l/mobdamage §eis now §6§l<" + DetectionMobHit.canDamage + ">");

        return true;
    }
}
