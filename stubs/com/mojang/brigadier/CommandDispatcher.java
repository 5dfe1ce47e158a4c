// Stand-in for Brigadier (Mojang command library): plain, not the library's code.
package com.mojang.brigadier;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

public class CommandDispatcher<S> {
    public static final char ARGUMENT_SEPARATOR_CHAR = ' ';

    private final RootCommandNode<S> root;

    public CommandDispatcher(RootCommandNode<S> root) {
        this.root = root;
    }

    public CommandDispatcher() {
        this(new RootCommandNode<>());
    }

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> build = command.build();
        root.addChild(build);
        return build;
    }

    public RootCommandNode<S> getRoot() {
        return root;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        return execute(new StringReader(input), source);
    }

    public int execute(StringReader input, S source) throws CommandSyntaxException {
        CommandContext<S> context = parse(input, source);
        return context.getCommand().run(context);
    }

    public CommandContext<S> parse(String command, S source) throws CommandSyntaxException {
        return parse(new StringReader(command), source);
    }

    /**
     * Returns the finished context or throws at once; Brigadier's parse returns ParseResults
     * holding any errors, and only execute throws.
     */
    public CommandContext<S> parse(StringReader command, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(command);
        return parseNodes(root, reader, new LinkedHashMap<>(), source);
    }

    private CommandContext<S> parseNodes(CommandNode<S> node, StringReader reader, Map<String, Object> arguments, S source) throws CommandSyntaxException {
        if (!reader.canRead()) {
            if (node.getCommand() != null && node != root) {
                return new CommandContext<>(source, reader.getString(), arguments, node.getCommand());
            }
            throw error(node == root ? "Unknown command" : "command.unknown.command", reader);
        }
        if (node != root) {
            if (reader.peek() != ARGUMENT_SEPARATOR_CHAR) {
                throw error("command.expected.separator", reader);
            }
            reader.skip();
            if (!reader.canRead()) {
                throw error("command.unknown.command", reader);
            }
        }
        CommandSyntaxException best = null;
        for (CommandNode<S> child : node.getChildren()) {
            if (!child.canUse(source)) {
                continue;
            }
            if (child instanceof LiteralCommandNode<S> literal && !literal.matches(reader)) {
                continue;
            }
            StringReader copy = new StringReader(reader);
            Map<String, Object> childArguments = new LinkedHashMap<>(arguments);
            try {
                child.parse(copy, childArguments);
                return parseNodes(child, copy, childArguments, source);
            } catch (CommandSyntaxException e) {
                // The first child that parses wins and, if none do, the error reaching furthest is
                // thrown; Brigadier compares all parsed branches and keeps errors per node.
                if (best == null || e.getCursor() > best.getCursor()) {
                    best = e;
                }
            }
        }
        if (best != null) {
            throw best;
        }
        throw error(node == root ? "command.unknown.command" : "command.unknown.argument", reader);
    }

    private static CommandSyntaxException error(String message, StringReader reader) {
        // Errors carry these literal keys as text, not Brigadier's built-in exception messages.
        return new SimpleCommandExceptionType(new LiteralMessage(message)).createWithContext(reader);
    }
}
