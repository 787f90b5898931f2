// Stand-in for Spigot's PluginCommand.
package org.bukkit.command;

public class PluginCommand extends Command {

    private final String usage;
    private CommandExecutor executor;

    public PluginCommand(String usage) {
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    @Override
    public boolean execute(CommandSender sender, String label, String[] args) {
        // Skips Bukkit's enabled and permission checks before the executor.
        boolean success = executor.onCommand(sender, this, label, args);
        if (!success && usage != null) sender.sendMessage(usage.replace("<command>", label));
        return success;
    }
}
