// Stand-In For The Bukkit API (no registry here serves it); the stand-in server in package standin implements it.
package org.bukkit.command;

public abstract class Command {
    private final String name;

    protected Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
