// Stand-in for Brigadier's argument builders: a literal word or a typed argument, with its children.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public class ArgumentBuilder<S> {
    private final String name;
    private final ArgumentType<?> type;
    public final List<ArgumentBuilder<S>> children = new ArrayList<>();
    public Predicate<S> requirement = source -> true;
    public Command<S> command;

    public ArgumentBuilder(String name, ArgumentType<?> type) { this.name = name; this.type = type; }

    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) { children.add(child); return this; }

    public ArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }

    public ArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }

    /**
     * An argument node here never declines: its parse error ends the command, where Brigadier
     * would still try sibling branches.
     */
    public boolean parse(Scanner reader, CommandContext<S> context) throws CommandSyntaxException {
        if (type == null) return reader.hasNext(Pattern.quote(name)) && reader.next() != null;
        context.arguments().put(name, type.parse(reader));
        return true;
    }
}
