// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

/**
 * Only two of Bukkit's many Player methods.
 */
public interface Player extends CommandSender {
	Location getLocation();

	void playEffect(Location location, Effect effect, int data);
}
