// Stand-in for Minecraft.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/** The start command: the server with its one player, driven by lines from standard input (README). */
public class Main {
    public static void main(String[] args) throws Exception {
        MinecraftServer server = new MinecraftServer();
        System.out.println(server.status());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            System.out.println("> " + line);
            try {
                String answer = server.run(line);
                if (!answer.isEmpty()) System.out.println(answer);
            } catch (RuntimeException e) {
                System.out.println("error: " + e.getMessage());
            }
            System.out.println(server.status());
        }
    }
}
