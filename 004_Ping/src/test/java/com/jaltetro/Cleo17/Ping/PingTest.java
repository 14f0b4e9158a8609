/*
 * Checks that /ping tells an operator the ping they joined with, and refuses non-operators and the
 * console.
 */
package com.jaltetro.Cleo17.Ping;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.junit.Before;
import org.junit.Test;

public class PingTest {
	private final Server server = new Server(new File("target"));
	private CraftPlayer alice;

	@Before
	public void start() throws Exception {
		server.load(getClass().getClassLoader());
		server.console.received.clear();
		// The 42 passed to join is stored as the player's handle ping, the figure /ping must
		// report.
		alice = server.join("Alice", 42);
	}

	@Test
	public void pingAnswersAnOperatorWithThePingItJoinedWith() {
		alice.op = true;
		server.dispatch(alice, "/ping");
		assertEquals(Collections.singletonList("[Ping] 42"), alice.received);
	}

	@Test
	public void wrongSendersAreRefusedAndArgumentsGetTheUsage() {
		server.dispatch(alice, "/ping");
		alice.op = true;
		server.dispatch(alice, "/ping x");
		server.dispatch(server.console, "ping");
		// Not yet an operator, Alice is refused without the usage; once op, the extra argument
		// makes the command return false, so the usage "/ping" follows.
		assertEquals(Arrays.asList("[Ping] You do not have the permission to use this command!", "/ping"), alice.received);
		assertEquals(Collections.singletonList("[Ping] Only players can use this command!"), server.console.received);
	}
}
