package me.fenvenia.Events;

import me.fenvenia.Enums.TimeFrame;
import me.fenvenia.Main.DeathBans;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class PlayerDeathbannedEvent extends Event implements Cancellable {

	/**
	 * One HandlerList is shared by every instance of this event type.
	 */
	private static final HandlerList handlers = new HandlerList();
	private boolean cancelled;
	private String name;
	private Player player;
	private String kickreason;
	private int time;
	private TimeFrame tf;

	public HandlerList getHandlers() {
		return handlers;
	}

	/**
	 * Bukkit looks up this static method by name when registering listeners for this event.
	 */
	public static HandlerList getHandlerList() {
		return handlers;
	}

	/**
	 * The reason, length and timeframe are read from config when the event is built, so later
	 * config changes do not alter an event already created.
	 */
	public PlayerDeathbannedEvent(Player p) 
	{
		name = p.getName();
		player = p;
		kickreason = DeathBans.instance.getConfig().getString("messages.kick-message");
		time = DeathBans.instance.getConfig().getInt("banlength");
		// valueOf needs an exact, case-sensitive constant name and throws IllegalArgumentException
		// for any other value.
		tf = TimeFrame.valueOf(DeathBans.timeframe);
	}

	public boolean isCancelled() {
		return cancelled;
	}


	/**
	 * 
	 * @return returns the player that was deathbanned. 
	 */
	public Player getPlayer() 
	{
		return player;
	}

	/**
	 * 
	 * @return returns the kick message of the deathban.
	 */
	public String getReason()
	{
		return kickreason;
	}

	/**
	 * 
	 * @return returns the length of the ban.
	 */

	public int getLength() 
	{
		return time;
	}

	/**
	 * 
	 * @return returns the {@link TimeFrame} That was used.
	 */
	public TimeFrame getTimeframe() 
	{
		return tf;
	}

	/**
	 * 
	 * @return returns the player name
	 */
	public String getPlayerName() 
	{
		return name;
	}

	/**
	 * 
	 * @param b
	 * sets the events cancelled state so it is cancelled (True) or not (False)
	 */
	public void setCancelled(boolean b) 
	{
		cancelled = b;
	}

}
