/*
 * Checks the chat-clearing plug-in's four commands as an operator, Alice, and a non-operator, Bob.
 * Each test gets a new Server on the shared target folder and loads the plug-in from the class
 * path. It then compares the whole message list each sender received, with colour codes already
 * stripped, against lines built by cleared().
 */
package com.jaltetro.Cleo17.EasyClearChat;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.junit.Before;
import org.junit.Test;

public class ClearChatTest {
	private final Server server = new Server(new File("target"));
	private CraftPlayer alice, bob;

	@Before
	public void start() throws Exception {
		server.load(getClass().getClassLoader());
		// Drops whatever the console got while the plug-in was enabled, so later checks see only
		// what the command sent.
		server.console.received.clear();
		alice = server.join("Alice", 0);
		// op makes hasPermission answer true for every node; Bob keeps the default of false.
		alice.op = true;
		bob = server.join("Bob", 0);
	}

	/**
	 * Expected output is blankLines empty strings, then the given lines; cleared(2, "x") is ["",
	 * "", "x"] and cleared(0) is an empty list.
	 */
	private static List<String> cleared(int blankLines, String... then) {
		List<String> lines = new ArrayList<>(Collections.nCopies(blankLines, ""));
		lines.addAll(Arrays.asList(then));
		return lines;
	}

	@Test
	public void clearchatClearsEveryoneAndNamesTheSender() {
		server.dispatch(alice, "/clearchat");
		String notice = "[ClearChat] Chat has been Cleared by Alice!";
		assertEquals(cleared(100, notice), bob.received);
		assertEquals(cleared(100, notice), server.console.received);
		// The sender gets the same broadcast as everyone, then one extra hint line.
		assertEquals(cleared(100, notice, "[:]Type /clearchathelp to view the other Commands"), alice.received);
	}

	@Test
	public void clearschatClearsEveryoneAndNamesNobody() {
		server.dispatch(alice, "/clearschat");
		String notice = "[ClearChat] Chat has been Cleared.";
		assertEquals(cleared(100, notice), bob.received);
		assertEquals(cleared(100, notice, "[:]Type /clearchathelp to view the other Commands"), alice.received);
	}

	@Test
	public void clearpchatClearsOnlyTheSender() {
		server.dispatch(alice, "/clearpchat");
		assertEquals(cleared(150, "[ClearPChat] Your Chat has been Cleared!"), alice.received);
		assertEquals(cleared(0), bob.received);
	}

	@Test
	public void clearchathelpShowsTheHelp() {
		server.dispatch(alice, "/clearchathelp");
		assertEquals(cleared(1, "[:]EasyClearChat[:]", "/clearchat-[:]-Clear the chat (Shows who cleared chat)", "[:]---[:]",
				"/clearschat-[:]-Clear the chat (Doesn't Show who cleared chat)", "[:]---[:]",
				"/clearpchat-[:]-Clear your own chat", "[:]EasyClearChat[:]"), alice.received);
	}

	@Test
	public void aPlayerWhoIsNotAnOperatorIsRefusedAndArgumentsGetTheUsage() {
		List<String> commands = Arrays.asList("clearchathelp", "clearchat", "clearschat", "clearpchat");
		for (String command : commands) {
			server.dispatch(bob, "/" + command);
			// Any argument makes the command return false, so Alice gets only the usage; Bob gets
			// only the refusal, and no call here broadcasts.
			server.dispatch(alice, "/" + command + " now");
		}
		assertEquals(Collections.nCopies(4, "[]: You do not have Permission to use this Command!"), bob.received);
		assertEquals(Arrays.asList("/clearchathelp", "/clearchat", "/clearschat", "/clearpchat"), alice.received);
		assertEquals(cleared(0), server.console.received);
	}
}
