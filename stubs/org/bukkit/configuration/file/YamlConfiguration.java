// Stand-in for Bukkit's YamlConfiguration: loads YAML through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(Reader reader) {
		YamlConfiguration c = new YamlConfiguration();
		Map<String, Object> m = new Yaml().load(reader);
		if (m != null) {
			c.map = m;
		}
		return c;
	}

	public static YamlConfiguration loadConfiguration(File file) {
		try (Reader r = Files.newBufferedReader(file.toPath())) {
			return loadConfiguration(r);
		} catch (IOException e) {
			// Bukkit logs read errors and returns an empty configuration instead of throwing.
			throw new UncheckedIOException(e);
		}
	}
}
