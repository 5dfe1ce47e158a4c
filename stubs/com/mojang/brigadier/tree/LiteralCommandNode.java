// Stand-in for Brigadier (Mojang command library): plain, not the library's code.
package com.mojang.brigadier.tree;

import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

public class LiteralCommandNode<S> extends CommandNode<S> {
    private final String literal;

    public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement) {
        super(command, requirement);
        this.literal = literal;
    }

    public String getLiteral() {
        return literal;
    }

    @Override
    public String getName() {
        return literal;
    }

    @Override
    public String getUsageText() {
        return literal;
    }

    public boolean matches(StringReader reader) {
        String remaining = reader.getRemaining();
        return remaining.startsWith(literal) && (remaining.length() == literal.length() || remaining.charAt(literal.length()) == ' ');
    }

    @Override
    public void parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException {
        if (!matches(reader)) {
            // Brigadier throws its shared literalIncorrect type with the literal as an argument.
            // This stub builds a fresh type whose text is a key with the literal in brackets.
            throw new SimpleCommandExceptionType(new LiteralMessage("argument.literal.incorrect[" + literal + "]")).createWithContext(reader);
        }
        reader.setCursor(reader.getCursor() + literal.length());
    }
}
