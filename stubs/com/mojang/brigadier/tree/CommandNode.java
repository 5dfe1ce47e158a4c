// Stand-in for Brigadier (Mojang command library): plain, not the library's code.
package com.mojang.brigadier.tree;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public abstract class CommandNode<S> implements Comparable<CommandNode<S>> {
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
    private final Predicate<S> requirement;
    private Command<S> command;

    protected CommandNode(Command<S> command, Predicate<S> requirement) {
        this.command = command;
        this.requirement = requirement == null ? s -> true : requirement;
    }

    public Command<S> getCommand() {
        return command;
    }

    /**
     * This stub returns a new list with literal children ahead of the others. Brigadier returns
     * the live view of the children map in insertion order.
     */
    public Collection<CommandNode<S>> getChildren() {
        List<CommandNode<S>> literals = new ArrayList<>();
        List<CommandNode<S>> others = new ArrayList<>();
        for (CommandNode<S> child : children.values()) {
            (child instanceof LiteralCommandNode ? literals : others).add(child);
        }
        literals.addAll(others);
        return literals;
    }

    public CommandNode<S> getChild(String name) {
        return children.get(name);
    }

    public Predicate<S> getRequirement() {
        return requirement;
    }

    public boolean canUse(S source) {
        return requirement.test(source);
    }

    /**
     * A RootCommandNode is accepted as a child here. Brigadier rejects it with an
     * UnsupportedOperationException.
     */
    public void addChild(CommandNode<S> node) {
        CommandNode<S> child = children.get(node.getName());
        if (child != null) {
            if (node.getCommand() != null) {
                child.command = node.getCommand();
            }
            for (CommandNode<S> grandchild : node.children.values()) {
                child.addChild(grandchild);
            }
        } else {
            children.put(node.getName(), node);
        }
    }

    public abstract String getName();

    public abstract String getUsageText();

    public abstract void parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException;

    /**
     * This stub orders by name alone. Brigadier first puts literal nodes before the others and
     * only then compares keys.
     */
    @Override
    public int compareTo(CommandNode<S> o) {
        return getName().compareTo(o.getName());
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "<" + getName() + ">";
    }
}
