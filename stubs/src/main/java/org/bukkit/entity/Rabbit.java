// Stand-In For The Bukkit API (no registry here serves it); the stand-in server in package standin implements it.
package org.bukkit.entity;

public interface Rabbit extends Ageable {
    void setRabbitType(Type type);

    void setTarget(LivingEntity target);

    enum Type {
        THE_KILLER_BUNNY
    }
}
