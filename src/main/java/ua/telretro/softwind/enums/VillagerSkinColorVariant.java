/*
 * Three skin color constants whose serialized and toString names are the lowercase constant names.
 * byName reverses that, and getRandomVariant draws from a new RandomSource made on each call.
 */
package ua.telretro.softwind.enums;

import net.minecraft.util.RandomSource;
import net.minecraft.util.StringRepresentable;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public enum VillagerSkinColorVariant implements StringRepresentable {
	WHITE("white"),
	BROWN("brown"),
	GRAY("gray");

	private final String name;

	VillagerSkinColorVariant(String name) {
		this.name = name;
	}

	@NotNull
	public String m_7912_() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}

	public static VillagerSkinColorVariant byName(String name) {
		return VillagerSkinColorVariant.valueOf(name.toUpperCase(Locale.ROOT));
	}

	public static VillagerSkinColorVariant getRandomVariant() {
		RandomSource random = RandomSource.m_216327_();

		// A result of 2 gives BROWN and 3 gives GRAY; every other result, such as 1, gives WHITE.
		return switch (random.m_216339_(1,4)) {
			case 2 -> BROWN;
			case 3 -> GRAY;
			default -> WHITE;
		};
	}
}
