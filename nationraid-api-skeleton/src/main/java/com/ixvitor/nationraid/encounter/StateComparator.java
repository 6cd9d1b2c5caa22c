/*
 * Orders RelicVisibility.State values against a held RelicVisibility, but its constructor and
 * compare both throw IllegalStateException, so no comparison can be made.
 */
package com.ixvitor.nationraid.encounter;

import java.util.Comparator;

class StateComparator implements Comparator<RelicVisibility.State> {
    RelicVisibility visibility;

    StateComparator(RelicVisibility visibility) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }

    public int compare(RelicVisibility.State first, RelicVisibility.State second) {
        throw new IllegalStateException("Use o JAR completo no Forge 1.7.10.");
    }
}
