// Stand-in for Bukkit's Player: a name and the permissions the stand-in gives it.
package org.bukkit.entity;

import java.util.Arrays;

public class Player {
	private final String name;
	private final String[] permissions;

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return Arrays.asList(permissions).contains(permission);
	}

	public void kickPlayer(String message) {
		System.out.println(name + " was kicked: " + message);
	}
}
