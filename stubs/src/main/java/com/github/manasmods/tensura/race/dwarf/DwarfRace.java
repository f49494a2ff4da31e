// Stand-in for Tensura's DwarfRace, the target of the add-on's DwarfRaceMixin.
package com.github.manasmods.tensura.race.dwarf;

import com.github.manasmods.tensura.race.Race;

public class DwarfRace extends Race {
    public DwarfRace() { super(Difficulty.INTERMEDIATE); }
}
