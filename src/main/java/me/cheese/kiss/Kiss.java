/*
 * Bukkit plugin that handles the kiss, cuddle and hug commands for players only. kiss and cuddle
 * look up the player named by the first argument, message both players, and draw a one-block ring
 * of particles around each of them, hearts for kiss and notes for cuddle, with each ring shown
 * only to the player it surrounds. hug only points the player to /cuddle.
 */
package me.cheese.kiss;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Kiss extends JavaPlugin {

	public void onEnable() {
		Bukkit.getServer().getLogger().info("Kissing enabled.");
	}

	public void onDisable() {
		Bukkit.getServer().getLogger().info("Kissing disabled.");
	}

	public boolean onCommand(final CommandSender sender, final Command cmd, final String commandLabel,
			final String[] args) {
		// The console is turned away before the cast to Player below, which would otherwise fail.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.DARK_RED + "The console can not kiss players.");
			return true;
		}

		Player player = (Player) sender;

		if (cmd.getName().equalsIgnoreCase("kiss")) {
			if (args.length == 0) {
				player.sendMessage(ChatColor.DARK_RED + "Kiss [Player].");
				return true;
			}

			Player target = Bukkit.getServer().getPlayer(args[0]);

			// When the named player is offline, target is null, so this check fails and the null
			// check below handles that case.
			if (target == sender) {
				sender.sendMessage(ChatColor.DARK_RED + "You can't kiss yourself.");
			} else {
				// With two or more arguments nothing is sent back and the command does nothing.
				if (args.length == 1) {
					if (Bukkit.getServer().getPlayer(args[0]) != null) {
						sender.sendMessage("§dYou kissed " + target.getName() + ".");
						target.sendMessage("§d" + sender.getName() + " kissed you.");

						Location loc = player.getLocation();
						// Runs 72 times, for d from 0 to 355 degrees in steps of 5, and each step shows
						// one heart to this player only.
						for (double d = 0, i = 0; d < 360; d += 5, i = Math.toRadians(d)) {
							Location heartloc = loc.clone();
							// Cosine offsets Z and sine offsets X by a radius of 1; at d = 90, i =
							// π/2, so the heart lands 1 block along X with no change to Z.
							heartloc.setZ(heartloc.getZ() + Math.cos(i) * 1);
							heartloc.setX(heartloc.getX() + Math.sin(i) * 1);
							player.playEffect(heartloc, Effect.HEART, 22);
						}
						// The second ring surrounds the target and is played only to the target.
						Location loct = target.getLocation();
						for (double d = 0, i = 0; d < 360; d += 5, i = Math.toRadians(d)) {
							Location heartloc = loct.clone();
							heartloc.setZ(heartloc.getZ() + Math.cos(i) * 1);
							heartloc.setX(heartloc.getX() + Math.sin(i) * 1);
							target.playEffect(heartloc, Effect.HEART, 22);
						}
					} else {
						// The missing name is echoed in upper case, whatever case was typed.
						player.sendMessage(ChatColor.DARK_RED + "Error: " + ChatColor.AQUA + "'" + args[0].toUpperCase() + "'" + ChatColor.DARK_RED + " is offline.");
					}
				}
			}		
		}
		if (cmd.getName().equalsIgnoreCase("cuddle")) {
			if (args.length == 0) {
				player.sendMessage(ChatColor.DARK_RED + "cuddle [Player].");
				return true;
			}

			Player target = Bukkit.getServer().getPlayer(args[0]);

			if (target == sender) {
				sender.sendMessage(ChatColor.DARK_RED + "You can't cuddle yourself.");
			} else {
				if (args.length == 1) {
					if (Bukkit.getServer().getPlayer(args[0]) != null) {
						sender.sendMessage("§dYou cuddled " + target.getName() + ".");
						target.sendMessage("§d" + sender.getName() + " cuddled you.");

						Location loc = player.getLocation();
						// Same ring as for kiss, but using the NOTE effect.
						for (double d = 0, i = 0; d < 360; d += 5, i = Math.toRadians(d)) {
							Location heartloc = loc.clone();
							heartloc.setZ(heartloc.getZ() + Math.cos(i) * 1);
							heartloc.setX(heartloc.getX() + Math.sin(i) * 1);
							player.playEffect(heartloc, Effect.NOTE, 22);
						}
						Location loct = target.getLocation();
						for (double d = 0, i = 0; d < 360; d += 5, i = Math.toRadians(d)) {
							Location heartloc = loct.clone();
							heartloc.setZ(heartloc.getZ() + Math.cos(i) * 1);
							heartloc.setX(heartloc.getX() + Math.sin(i) * 1);
							target.playEffect(heartloc, Effect.NOTE, 22);
						}					} else {
							player.sendMessage(ChatColor.DARK_RED + "Error: " + ChatColor.AQUA + "'" + args[0].toUpperCase() + "'" + ChatColor.DARK_RED + " is offline.");
						}
					}
				}		
			}
		if (cmd.getName().equalsIgnoreCase("hug")) {
			Player p = (Player) sender;
			p.sendMessage(ChatColor.DARK_RED + "The correct command is '/cuddle'");
		}

		
		// Every path returns true, so Bukkit never shows its own usage text.
		return true;
	}
}
