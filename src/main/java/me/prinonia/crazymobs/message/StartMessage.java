/*
 * Sends two formatted chat lines to the player who just joined, the second pointing to the
 * /helpcrazy command.
 */
package me.prinonia.crazymobs.message;

import org.bukkit.event.player.PlayerJoinEvent;

public class StartMessage {

    public synchronized void fMessage(PlayerJoinEvent event){
        event.getPlayer().sendMessage("§a§lCrazy§f§lMobs");
        event.getPlayer().sendMessage("§a§lType §f§l/helpcrazy §a§lfor §f§lcommands");

    }
}
