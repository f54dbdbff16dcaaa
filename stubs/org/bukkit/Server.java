// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.logging.Logger;
import org.bukkit.entity.Player;

public interface Server {
	Logger getLogger();

	Player getPlayer(String name);
}
