// Stand-In For A Minecraft Server (Spigot, Paper): Loads The Plugin From plugin.yml, Delivers Its Events And Commands
// From Console Lines And Runs Its Scheduled Tasks.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.PriorityQueue;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager, BukkitScheduler {
    private record Task(long due, long order, Runnable task) { }

    private final PrintStream out;
    private final StandInWorld world = new StandInWorld(this);
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<Method, Listener> handlers = new LinkedHashMap<>();
    private final PriorityQueue<Task> tasks = new PriorityQueue<>(
            Comparator.comparingLong(Task::due).thenComparingLong(Task::order));
    private final Map<String, Player> players = new HashMap<>();
    private final CommandSender console = message -> say("[console] " + message);
    private long tick;
    private long taskCount;

    public StandInServer(PrintStream out) {
        this.out = out;
        Bukkit.setServer(this);
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(System.out);
        JavaPlugin plugin = server.enable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            server.type(line);
        }
        plugin.onDisable();
    }

    void say(String line) {
        out.println(line);
    }

    // Reads plugin.yml, Gives Each Declared Command A PluginCommand, Loads The Main Class And Enables It
    @SuppressWarnings("unchecked")
    public JavaPlugin enable() throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        ((Map<String, Map<String, String>>) description.get("commands"))
                .forEach((name, info) -> commands.put(name, new PluginCommand(name, info.get("usage"))));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        say("[server] Enabling " + description.get("name") + " v" + description.get("version"));
        plugin.onEnable();
        return plugin;
    }

    // Runs One Console Line, Then Advances The Clock Until No Task Is Left
    public void type(String line) {
        try {
            dispatch(line);
        } catch (RuntimeException e) {
            say("[server] Error on \"" + line + "\": " + e);
        }
        runTasks();
    }

    private void dispatch(String line) {
        String[] words = line.trim().split("\\s+");
        CommandSender sender = words[0].equals("console") ? console : players.get(words[0]);
        if (words[0].isEmpty()) {
            // Nothing Typed
        } else if (words[0].equals("join") && words.length == 2) {
            Player player = (Player) world.spawn(new Location(world, 0, StandInWorld.GROUND + 1, 0), EntityType.PLAYER, words[1]);
            players.put(words[1], player);
            say(words[1] + " joined as " + player);
            fire(new PlayerJoinEvent(player));
        } else if (sender == null) {
            say("unknown name or line: " + line);
        } else if (words.length >= 2 && words[1].startsWith("/")) {
            PluginCommand command = commands.get(words[1].substring(1).toLowerCase());
            String[] args = Arrays.copyOfRange(words, 2, words.length);
            if (command == null) {
                sender.sendMessage("Unknown command. Type \"/help\" for help.");
            } else {
                command.execute(sender, words[1].substring(1), args);
            }
        } else if (words.length >= 3 && words[1].equals("tab") && words[2].startsWith("/")
                && commands.containsKey(words[2].substring(1).toLowerCase())) {
            String[] args = words.length == 3 ? new String[] {""} : Arrays.copyOfRange(words, 3, words.length);
            PluginCommand command = commands.get(words[2].substring(1).toLowerCase());
            say("[" + words[0] + "] tab " + command.tabComplete(sender, words[2].substring(1), args));
        } else if (words.length >= 3 && words[1].equals("hit") && sender instanceof Player) {
            hit((Player) sender, words[2], words.length > 3 ? Double.parseDouble(words[3]) : 1.0);
        } else {
            say("unknown line: " + line);
        }
    }

    private void hit(Player player, String target, double damage) {
        Entity victim;
        if (target.startsWith("#")) {
            victim = getEntity(Integer.parseInt(target.substring(1)));
        } else if (Arrays.stream(EntityType.values()).anyMatch(type -> type.name().equals(target.toUpperCase()))) {
            Location at = player.getLocation();
            victim = world.spawnEntity(new Location(world, at.getX() + 2, at.getY(), at.getZ()), EntityType.valueOf(target.toUpperCase()));
        } else {
            say("unknown type: " + target);
            return;
        }
        if (victim == null) {
            say("unknown id: " + target);
            return;
        }
        EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(player, victim, damage);
        fire(event);
        say(event.isCancelled() ? victim + " hit was cancelled" : victim + " takes " + damage + " damage");
    }

    public Entity getEntity(int id) {
        return world.entities.get(id);
    }

    // Calls Every Handler Whose Parameter Takes The Event; A Handler's Error Is Shown And The Server Goes On
    private void fire(Object event) {
        handlers.forEach((method, listener) -> {
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(listener, event);
                } catch (InvocationTargetException e) {
                    say("[server] Could not pass " + event.getClass().getSimpleName() + " to " + listener.getClass().getSimpleName());
                    e.getCause().printStackTrace(out);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    /**
     * Unlike Bukkit, which runs a delayed task only after that many ticks (each a twentieth of a
     * second) have really passed, this runs every queued task at once, jumping tick to each task's
     * due time; a task scheduled while these run joins the queue and runs in the same call.
     */
    public void runTasks() {
        for (Task next = tasks.poll(); next != null; next = tasks.poll()) {
            tick = next.due();
            try {
                next.task().run();
            } catch (RuntimeException e) {
                say("[server] Error in a task: " + e);
                e.printStackTrace(out);
            }
        }
    }

    /**
     * Ignores plugin and the EventHandler priority and ignoreCancelled settings, unlike Bukkit;
     * handlers run in registration order and each one gets the event even after another has
     * cancelled it.
     */
    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                method.setAccessible(true);
                handlers.put(method, listener);
            }
        }
    }

    @Override
    public void scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        tasks.add(new Task(tick + delay, ++taskCount, task));
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public BukkitScheduler getScheduler() {
        return this;
    }

    @Override
    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    @Override
    public void broadcastMessage(String message) {
        say("[broadcast] " + message);
    }
}
