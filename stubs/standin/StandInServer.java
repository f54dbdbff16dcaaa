// A plain stand-in for the Minecraft server.
package standin;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server {
	private final Logger logger = Logger.getLogger("Server");
	private final Map<String, Player> players = new HashMap<>();

	public Logger getLogger() {
		return logger;
	}

	/**
	 * Matches only the exact name, ignoring case; Bukkit servers also match a name prefix.
	 */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		Bukkit.setServer(server);
		Map<String, Object> yml = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		Map<?, ?> commands = (Map<?, ?>) yml.get("commands");
		for (int n = 0; n < args.length; n++) {
			server.players.put(args[n].toLowerCase(), new Online(args[n], 10 * n));
		}
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] w = in.nextLine().trim().split("\\s+");
			CommandSender sender = w[0].equals("console") ? new Sender("console") : server.getPlayer(w[0]);
			String label = w.length > 1 && w[1].startsWith("/") ? w[1].substring(1) : "";
			if (sender == null) {
				System.out.println("No player " + w[0] + " is online.");
			} else if (!commands.containsKey(label.toLowerCase())) {
				sender.sendMessage("Unknown command.");
			} else {
				plugin.onCommand(sender, new Command(label.toLowerCase()), label, Arrays.copyOfRange(w, 2, w.length));
			}
		}
		plugin.onDisable();
	}

	static class Sender implements CommandSender {
		final String name;

		Sender(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		public void sendMessage(String message) {
			System.out.println("[" + name + "] " + message);
		}
	}

	static class Online extends Sender implements Player {
		final double x;

		Online(String name, double x) {
			super(name);
			this.x = x;
		}

		public Location getLocation() {
			// Fixed height 64 and z 0, where Bukkit gives the player's real position.
			return new Location(x, 64, 0);
		}

		public void playEffect(Location l, Effect effect, int data) {
			// Prints the effect instead of showing it to the player.
			System.out.println("[" + name + "] " + effect + " at " + l.getX() + " " + l.getY() + " " + l.getZ());
		}
	}
}
