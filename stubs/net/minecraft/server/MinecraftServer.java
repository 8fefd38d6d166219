// Stand-in for Minecraft's server: a task queue and the tick that runs it.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_3218;

public class MinecraftServer {
    public final List<class_3218> worlds = new ArrayList<>();
    public final List<Runnable> tasks = new ArrayList<>();

    public void execute(Runnable task) { tasks.add(task); }

    // Host step: the worlds' time goes up, then the tasks queued before this tick run once.
    public void tick() {
        worlds.forEach(world -> world.time++);
        List<Runnable> due = new ArrayList<>(tasks);
        tasks.clear();
        due.forEach(Runnable::run);
    }
}
