// Stand-in for Bukkit's FileConfiguration: the nested maps SnakeYAML reads, by dotted path.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	Map<String, Object> map = new LinkedHashMap<>();

	Object get(String path) {
		Object o = map;
		for (String k : path.split("\\.")) {
			o = o instanceof Map ? ((Map<?, ?>) o).get(k) : null;
		}
		return o;
	}

	public String getString(String path) {
		Object o = get(path);
		return o == null ? null : o.toString();
	}

	public int getInt(String path) {
		Object o = get(path);
		return o instanceof Number ? ((Number) o).intValue() : 0;
	}

	/**
	 * A missing parent path throws here; Bukkit creates it.
	 */
	public void set(String path, Object value) {
		int i = path.lastIndexOf('.');
		((Map<String, Object>) (i < 0 ? map : get(path.substring(0, i)))).put(path.substring(i + 1), value);
	}

	public FileConfiguration getConfigurationSection(String path) {
		FileConfiguration c = new FileConfiguration();
		c.map = (Map<String, Object>) get(path);
		return c;
	}

	/**
	 * Ignores deep: only top-level keys, where Bukkit with deep true also lists nested paths.
	 */
	public Set<String> getKeys(boolean deep) {
		return map.keySet();
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copy) {
	}

	public void save(File file) throws IOException {
		try (Writer w = Files.newBufferedWriter(file.toPath())) {
			new Yaml().dump(map, w);
		}
	}
}
