/*
 * Runnable that WorldCard.unlock builds around a RemoteCommand. Its run method executes that
 * command with an empty argument array.
 */
package de.ixnevio.screens;

import de.ixnevio.game.RemoteCommand;

class RemoteCallTask implements Runnable
{
	final WorldCard card;
	private final RemoteCommand command;

	RemoteCallTask(WorldCard card, RemoteCommand command)
	{
		this.card = card;
		this.command = command;
	}

	@Override
	public void run()
	{
		command.execute(new String[0]);
	}
}
