/*
 * Drives the plug-in end to end through the stub server. The run helper feeds console and player
 * lines and returns everything they printed. Tests compare that text, the players' message lists
 * or the config file on disk with expected values. Standard output is swapped for a buffer before
 * each test and restored after it. Each test gets its own temporary folder, so config.yml always
 * starts from the bundled default.
 */
package me.EvsaRex.darkdestroyerjn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Loads the plug-in into the stand-in server as plugin.yml tells it, with Alex (an op) and Sam online.
class MainTest {
	/**
	 * Captured once, before any test swaps System.out, so stop can restore the real stream.
	 */
	private static final PrintStream STDOUT = System.out;
	/**
	 * Each entry is a command name and the config key it writes; the setter test splits them
	 * apart.
	 */
	private static final String[] SETTERS = {"setservername ServerName", "sethubmessage HubMessage", "setjoinmessage JoinMessage",
			"setleavemessage LeaveMessage", "sethiddenmessage MagicTorchHiddenMessage", "setshowmessage MagicTorchShowMessage"};

	@TempDir
	File folder;
	private Server server;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeEach
	void start() throws Exception {
		// UTF-8 on both ends keeps the § colour codes intact in the captured text.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server(folder);
		server.load(getClass().getClassLoader());
		// Alex must join before being opped, because op looks the player up. Sam, never granted
		// anything, serves for the refusal checks.
		run("join Alex", "op Alex", "join Sam");
	}

	@AfterEach
	void stop() {
		System.setOut(STDOUT);
	}

	// Runs the lines and returns what they printed.
	private String run(String... lines) throws Exception {
		// Cleared first so the result holds only this call's output.
		out.reset();
		for (String line : lines) {
			server.line(line);
		}
		return out.toString("UTF-8");
	}

	private Path configFile() {
		return folder.toPath().resolve("plugins/AdvanceHub/config.yml");
	}

	private String config() throws Exception {
		return Files.readString(configFile());
	}

	@Test
	void startWritesDefaultConfigOnceAndRegistersEveryCommand() throws Exception {
		assertTrue(config().contains("ServerName: 'Hub '"));
		for (String command : "admingui hubhelp hub hubkit clearchat hubreload".split(" ")) {
			assertEquals("Sam> §4You do not have permission to do this!\n", run("Sam /" + command));
		}
		for (String setter : SETTERS) {
			assertEquals("Sam> §4You are not permitted to do this!\n", run("Sam /" + setter));
		}
		// Loading again over an edited file shows that saveDefaultConfig does not overwrite an
		// existing config.
		Files.writeString(configFile(), "ServerName: 'Edited '\n");
		new Server(folder).load(getClass().getClassLoader());
		assertEquals("ServerName: 'Edited '\n", config());
	}

	@Test
	void hubKitEmptiesInventoryAndArmourThenHandsOutOneSet() throws Exception {
		PlayerInventory inventory = server.getPlayer("Alex").getInventory();
		inventory.setHelmet(new ItemStack(Material.SUGAR));
		inventory.setItem(7, new ItemStack(Material.COMPASS));
		// Running the kit twice still lists each item once, and the sugar helmet in slot 39 and
		// the compass in slot 7 are gone.
		assertEquals("inventory\n  0: 1 COMPASS §3§lCompass Teleporter [§aThis Is A Compass Teleported]\n  2: 1 REDSTONE_TORCH_ON\n"
				+ "  4: 1 NAME_TAG\n  5: 1 SUGAR\n", run("Alex /hubkit", "Alex /hubkit", "Alex inv"));
		assertEquals("console> Only Players Can Have A HubKit\n", run("/hubkit"));
	}

	@Test
	void adminGuiRunsTheKitThenOpensTheMenu() throws Exception {
		assertEquals("Alex opens AdminGUI\n  1: 1 COMPASS\n  2: 1 REDSTONE_TORCH_ON\n", run("Alex /admingui"));
		assertEquals(Material.COMPASS, server.getPlayer("Alex").getInventory().getItem(0).getType());
		// Granted only advancehub.admingui, Sam sees one refusal line and still gets the menu.
		assertEquals("Sam> §4You do not have permission to do this!\nSam opens AdminGUI\n  1: 1 COMPASS\n  2: 1 REDSTONE_TORCH_ON\n",
				run("grant Sam advancehub.admingui", "Sam /admingui"));
		assertEquals("console> Only Players Can Use AdminGui\n", run("/admingui"));
	}

	@Test
	void hubSendsToSpawnThenSaysServerNameAndHubMessage() throws Exception {
		// The defaults 'Hub ' and 'Welcome back! ' are joined directly, which leaves a trailing
		// space.
		assertEquals("Alex> Sending Alex to spawn\nAlex> Hub Welcome back! \n", run("Alex /hub"));
		assertEquals("console> Only Players Can Teleport To Hub!\n", run("/hub"));
	}

	@Test
	void hubHelpSendsTheHelpList() throws Exception {
		String help = run("Alex /hubhelp");
		assertTrue(help.startsWith("Alex> §f------AdvanceHub Help------\nAlex> §e/clearchat: This Command Clears Everyone's Chat\n"));
		// Ten lines, because split drops the empty string after the last newline.
		assertEquals(10, help.split("\n").length);
		assertEquals("console> Only Players Can Use HubHelp\n", run("/hubhelp"));
	}

	@Test
	void settersStoreAndSaveTheirWordsButNoEmptyMessage() throws Exception {
		for (String setter : SETTERS) {
			String[] commandAndKey = setter.split(" ");
			assertEquals("Alex> §4Please specify a message!\n", run("Alex /" + commandAndKey[0]));
			// Run from the console, the arguments ServerName and set are each stored followed by a
			// space, giving 'ServerName set '.
			run("/" + setter + " set");
			assertTrue(config().contains(commandAndKey[1] + ": '" + commandAndKey[1] + " set '"), setter);
		}
		run("Alex /setservername My Hub", "Alex /sethubmessage Hi there");
		assertTrue(run("Alex /hub").endsWith("Alex> My Hub Hi there \n"));
	}

	@Test
	void joinAndLeaveShowTheStoredMessages() throws Exception {
		run("Alex /setjoinmessage Hi all", "Alex /setleavemessage Bye now");
		assertEquals("Hi all \nBye now \n", run("join Bob", "quit Bob"));
	}

	@Test
	void magicTorchHidesThenShowsTheOthers() throws Exception {
		run("Alex /hubkit", "Alex hold 2");
		assertEquals("Alex hides Sam\nAlex> Players are now hidden \n", run("Alex click"));
		assertEquals("Alex shows Sam\nAlex> Players are now shown \n", run("Alex click"));
		// Slot 0 holds the compass and Sam's empty hand gives a null item, so neither click prints
		// anything.
		assertEquals("", run("Alex hold 0", "Alex click", "Sam click"));
	}

	@Test
	void clearChatBlanksEveryPlayersChat() throws Exception {
		run("Alex /clearchat");
		List<String> blank = new ArrayList<String>(Collections.nCopies(100, ""));
		// Sam gets only the 100 blanks; Alex, as the sender, also gets the confirmation.
		assertEquals(blank, server.getPlayer("Sam").messages);
		blank.add("§aChat Cleared!");
		assertEquals(blank, server.getPlayer("Alex").messages);
	}

	@Test
	void hubReloadReadsConfigFromDisk() throws Exception {
		Files.writeString(configFile(), config().replace("Welcome back! ", "Edited by hand "));
		// The hand edit is not seen yet, because the config was already read into memory.
		assertTrue(run("Alex /hub").endsWith("Alex> Hub Welcome back! \n"));
		assertEquals("Alex> §aConfig Reloaded!\n", run("Alex /hubreload"));
		assertTrue(run("Alex /hub").endsWith("Alex> Hub Edited by hand \n"));
	}
}
