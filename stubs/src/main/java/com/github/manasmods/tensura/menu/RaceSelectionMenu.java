// Stand-in for Tensura's race selection menu, the target of the add-on's RaceSelectionMenuMixin (not woven here).
package com.github.manasmods.tensura.menu;

public class RaceSelectionMenu { }
