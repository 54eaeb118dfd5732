/*
 * Supplies tab completions: the fixed list true/false while the first argument is typed, then an
 * empty list, which shows nothing rather than the player names Bukkit offers when a completer
 * returns null.
 */
package me.prinonia.crazymobs.commands.monstercrazy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class MonsterCrazyCommandTab implements TabCompleter {

    @Override
    public List<String> onTabComplete(CommandSender sender, Command cmd, String alias, String[] args) {
        // Offer True Or False For The First Argument Only
        if(args.length == 1) {return Arrays.asList("true", "false");}
        return new ArrayList<>();
    }
}
