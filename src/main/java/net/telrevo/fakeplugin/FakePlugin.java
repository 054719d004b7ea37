/*
 * Lets senders with the fake.admin permission broadcast the configured join, leave or stop text,
 * or send the op text to one online player, without any of those events taking place. Texts come
 * from the Messages section of config.yml. They are colour-translated and cached in fields when
 * the plugin is enabled and again on reload, and onCommand reads those fields.
 */
package net.telrevo.fakeplugin;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class FakePlugin extends JavaPlugin {
	
	private String noPermissionMessage;
	private String joinMessage;
	private String leaveMessage;
	private String stopMessage;
	private String opMessage;
	
	@Override
	public void onEnable() {
		this.loadConfig();
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		// A bare /fake or any other command skips every branch and still returns true, so the
		// sender gets no usage text.
		if(command.getName().equalsIgnoreCase("fake") && args.length >= 1) {
			
			if(sender.hasPermission("fake.admin")) {
				
				// An unknown subcommand sends nothing.
				if(args[0].equalsIgnoreCase("reload")) {
					
					// The config must be reread before loadConfig, or the cached fields keep the
					// old text.
					this.reloadConfig();
					this.loadConfig();
					sender.sendMessage(ChatColor.GREEN + "Configurations reloaded");
				}
				else if(args[0].equalsIgnoreCase("join")) {
					
					// Needs exactly two arguments: "/fake join Steve" replaces each %p with Steve.
					if(args.length == 2) {
						this.getServer().broadcastMessage(joinMessage.replace("%p", args[1]));
					}
					else {
						sender.sendMessage(ChatColor.RED + "Use: /fake join <player>");
					}
				}
				else if(args[0].equalsIgnoreCase("leave")) {
					
					if(args.length == 2) {
						this.getServer().broadcastMessage(leaveMessage.replace("%p", args[1]));
					}
					else {
						sender.sendMessage(ChatColor.RED + "Use: /fake leave <player>");
					}
				}
				else if(args[0].equalsIgnoreCase("stop")) {
					this.getServer().broadcastMessage(stopMessage);
				}
				else if(args[0].equalsIgnoreCase("op")) {
					
					if(args.length == 2) {
						
						Player target = this.getServer().getPlayer(args[1]);
						
						if(target != null) {
							target.sendMessage(opMessage);
						}
						else {
							sender.sendMessage(ChatColor.RED + "No player found");
						}
					}
					else {
						sender.sendMessage(ChatColor.RED + "Use: /fake op <player>");
					}
				}
			}
			else {
				sender.sendMessage(noPermissionMessage);
			}
		}
		
		return true;
	}
	
	private void loadConfig() {
		
		File configFile = new File(this.getDataFolder(), "config.yml");
		// Writes the default file only when none exists, so edited messages survive.
		if(!configFile.exists()) {
			this.saveDefaultConfig();
		}
		
		noPermissionMessage = this.getMessage("NoPermission");
		joinMessage = this.getMessage("Join");
		leaveMessage = this.getMessage("Leave");
		stopMessage = this.getMessage("Stop");
		opMessage = this.getMessage("Op");
	}
	
	private String getMessage(String path) {
		// Turns '&'-prefixed codes such as "&a" into chat colour codes.
		return ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Messages." + path));
	}
}
