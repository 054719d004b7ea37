// Bukkit API stand-in.
package org.bukkit;

public class ChatColor {
	
	public static final String GREEN = "\u00A7a", RED = "\u00A7c";
	
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		// Uppercase codes stay untranslated here; Bukkit converts them too.
		return text.replaceAll(altColorChar + "(?=[0-9a-fk-or])", "\u00A7");
	}
}
