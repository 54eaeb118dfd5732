/*
 * Handles /helpcrazy for players by printing a short fixed help text that lists the three toggle
 * commands and their true/false argument.
 */
package me.prinonia.crazymobs.commands.help;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HelpCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Console and command-block senders get a refusal and true, so Bukkit shows no usage
        // message.
        if(!(sender instanceof Player)) {
            sender.sendMessage("Only players can use that command!");
            return true;
        }

        // Returning false makes Bukkit print the command's usage text; this happens only if the
        // executor is bound to a command with another name.
        if(!(cmd.getName().equalsIgnoreCase("helpcrazy"))) {return false;}

        if(args.length != 0) {
            sender.sendMessage("§c§l(!) §cInvalid Value");
            return true;
        }

        try {
            // The § sequences are Minecraft formatting codes for colour and bold.
            sender.sendMessage("§c§l(!NOTE!) §eEvery §f§lServer Reset §eor §f§l/reload");
            sender.sendMessage("§c§l(!NOTE!) §eCommands will be set to default §6§l<false>");

            sender.sendMessage("§f§l/mobdamage §6§l<true - false>");
            sender.sendMessage("§f§l/monstercrazy §6§l<true - false>");
            sender.sendMessage("§f§l/playercrazy §6§l<true - false>");

        } catch (IllegalArgumentException exception) {
            sender.sendMessage("§c§l(!) §cInvalid Value");
        }

        return true;
    }
}
