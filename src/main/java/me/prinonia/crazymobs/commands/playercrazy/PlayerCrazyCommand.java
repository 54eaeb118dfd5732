/*
 * Handles /playercrazy in the same way as the mob damage command. After refusing the console and
 * any other command name, it accepts exactly one argument, true or false in any letter case. It
 * writes that value to the static DetectionMobHit.canCrazyPlayer and reports it to the sender.
 */
package me.prinonia.crazymobs.commands.playercrazy;

import me.prinonia.crazymobs.DetectionMobHit;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PlayerCrazyCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!(sender instanceof Player)) {
            sender.sendMessage("Only players can use that command!");
            return true;
        }

        // Returning false makes Bukkit send the usage text declared for the command.
        if(!(cmd.getName().equalsIgnoreCase("playercrazy"))) {return false;}

        if(args.length != 1 || !(args[0].equalsIgnoreCase("true") || args[0].equalsIgnoreCase("false"))) {
            sender.sendMessage("§c§l(!) §cInvalid Value");
            return true;
        }

        // Set Crazy Players To The New Value
        DetectionMobHit.canCrazyPlayer = Boolean.parseBoolean(args[0]);
        sender.sendMessage("§f§l/playercrazy §eis now §6§l<" + DetectionMobHit.canCrazyPlayer + ">");

        return true;
    }
}
