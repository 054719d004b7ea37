// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	
	private Server server;
	private File dataFolder;
	private Map<?, ?> config;
	
	public abstract void onEnable();
	
	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
	
	public void init(Server server, File dataFolder) {
		
		this.server = server;
		this.dataFolder = dataFolder;
	}
	
	public Server getServer() {
		return this.server;
	}
	
	public File getDataFolder() {
		return this.dataFolder;
	}
	
	public void saveDefaultConfig() {
		try {
			
			this.dataFolder.mkdirs();
			// An existing config.yml makes this throw; Bukkit's saveDefaultConfig leaves it alone.
			Files.copy(this.getClass().getResourceAsStream("/config.yml"), new File(this.dataFolder, "config.yml").toPath());
		}
		catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void reloadConfig() {
		try {
			this.config = new Yaml().load(Files.readString(new File(this.dataFolder, "config.yml").toPath()));
		}
		catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public Config getConfig() {
		
		if(this.config == null) {
			this.reloadConfig();
		}
		return new Config();
	}
	
	public class Config {
		
		public String getString(String path) {
			
			Object value = JavaPlugin.this.config;
			for(String key : path.split("\\.")) {
				// A missing intermediate key throws here, where Bukkit returns null.
				value = ((Map<?, ?>) value).get(key);
			}
			return (String) value;
		}
	}
}
