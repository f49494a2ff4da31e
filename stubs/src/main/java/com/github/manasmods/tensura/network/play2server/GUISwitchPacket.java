// Stand-in for Tensura's packet asking the server to switch to a GUI by number.
package com.github.manasmods.tensura.network.play2server;

public record GUISwitchPacket(int gui) { }
