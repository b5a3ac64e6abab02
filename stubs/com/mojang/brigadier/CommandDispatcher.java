// Stand-in for brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final Map<String, LiteralArgumentBuilder<S>> literals = new HashMap<>();

    public void register(LiteralArgumentBuilder<S> literal) { literals.put(literal.name, literal); }

    /**
     * Matches only the whole trimmed line; brigadier parses arguments and throws
     * CommandSyntaxException.
     */
    public int execute(String input, S source) {
        LiteralArgumentBuilder<S> literal = literals.get(input.trim());
        if (literal == null || literal.command == null || !literal.requirement.test(source))
            throw new IllegalArgumentException("Unknown or incomplete command: " + input);
        return literal.command.applyAsInt(new CommandContext<>(source));
    }
}
