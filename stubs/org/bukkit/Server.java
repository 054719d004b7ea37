// Minecraft server stand-in, with a console.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	
	private JavaPlugin plugin;
	private String[] players;
	
	public Server(JavaPlugin plugin, File dataFolder, String... players) {
		
		this.plugin = plugin;
		this.players = players;
		plugin.init(this, dataFolder);
		plugin.onEnable();
	}
	
	public void run(Scanner console) {
		while(console.hasNextLine()) {
			
			String[] words = console.nextLine().split(" ");
			Player sender = new Player(words[0], words[0].equals("console"));
			if(words.length > 1 && !this.plugin.onCommand(sender, () -> words[1], words[1], Arrays.copyOfRange(words, 2, words.length))) {
				sender.sendMessage("/" + words[1]);
			}
		}
	}
	
	public void broadcastMessage(String message) {
		System.out.println(message);
	}
	
	public Player getPlayer(String name) {
		// Only exact listed names match, and the player is never op; Bukkit also accepts
		// case-insensitive name prefixes.
		return Arrays.asList(this.players).contains(name) ? new Player(name, false) : null;
	}
	
	public static void main(String[] args) {
		new Server(new net.telrevo.fakeplugin.FakePlugin(), new File("plugins/FakePlugin"), args).run(new Scanner(System.in));
	}
}
