// Stand-in for net.minecraft.commands (Minecraft 1.20.1): plain, not the game's code.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;

/**
 * Offers no suggestions or examples because the interface defaults apply, while the game suggests
 * the server's dimension ids.
 */
public class DimensionArgument implements ArgumentType<ResourceLocation> {
    /**
     * These messages are literal key text here, e.g. "argument.dimension.invalid foo:bar", while
     * the game uses translatable messages.
     */
    private static final SimpleCommandExceptionType ERROR_INVALID_ID = new SimpleCommandExceptionType(new LiteralMessage("argument.id.invalid"));
    private static final DynamicCommandExceptionType ERROR_INVALID_VALUE = new DynamicCommandExceptionType(id -> new LiteralMessage("argument.dimension.invalid " + id));

    public static DimensionArgument m_88805_() {
        return new DimensionArgument();
    }

    private static boolean isAllowedInResourceLocation(char c) {
        return c >= '0' && c <= '9' || c >= 'a' && c <= 'z' || c == '_' || c == ':' || c == '/' || c == '.' || c == '-';
    }

    @Override
    public ResourceLocation parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        while (reader.canRead() && isAllowedInResourceLocation(reader.peek())) {
            reader.skip();
        }
        String text = reader.getString().substring(start, reader.getCursor());
        if (text.isEmpty()) {
            throw ERROR_INVALID_ID.createWithContext(reader);
        }
        try {
            return ResourceLocation.parse(text);
        } catch (RuntimeException e) {
            reader.setCursor(start);
            throw ERROR_INVALID_ID.createWithContext(reader);
        }
    }

    public static ServerLevel m_88808_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        ResourceLocation id = context.getArgument(name, ResourceLocation.class);
        for (ServerLevel level : context.getSource().m_81377_().m_129785_()) {
            if (level.m_46472_().m_135782_().equals(id)) {
                return level;
            }
        }
        throw ERROR_INVALID_VALUE.create(id);
    }
}
