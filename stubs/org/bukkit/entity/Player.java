// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public record Player(String name, boolean op) implements CommandSender {
	
	public void sendMessage(String message) {
		System.out.println("[" + this.name + "] " + message);
	}
	
	public boolean hasPermission(String permission) {
		// Every permission follows op alone, unlike Bukkit's per-node checks.
		return this.op;
	}
}
