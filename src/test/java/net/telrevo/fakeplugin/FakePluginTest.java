/*
 * Runs FakePlugin inside the stub server, with Steve as the one online player, and checks every
 * line printed during a scripted console session.
 */
package net.telrevo.fakeplugin;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Scanner;

import org.bukkit.Server;
import org.junit.Test;

public class FakePluginTest {
	
	@Test
	public void consoleDoesEveryJob() throws Exception {
		
		Path folder = Files.createTempDirectory("fake");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server server = new Server(new FakePlugin(), folder.toFile(), "Steve");
		Path config = folder.resolve("config.yml");
		// onEnable has already written config.yml, so the new stop message appears only after
		// reload, and the first stop prints &cServer closed.
		Files.writeString(config, Files.readString(config).replace("Server closed", "&lBye"));
		server.run(new Scanner("console fake join Mira\nconsole fake leave Mira\nconsole fake stop\nconsole fake op Steve\n"
				+ "console fake op Alex\nAlex fake stop\nconsole fake reload\nconsole fake stop"));
		// Section signs become & for comparison; Alex is neither online nor op, which gives the
		// two error lines.
		assertEquals("&eMira joined the game\n&eMira left the game\n&cServer closed\n[Steve] &eYou are now op!\n"
				+ "[console] &cNo player found\n[Alex] &cNo permission.\n"
				+ "[console] &aConfigurations reloaded\n&c&lBye\n", out.toString("UTF-8").replace('\u00A7', '&'));
	}
}
