// Stand-in for Minecraft 1.21.1's Formatting (class_124).
package net.minecraft;

public enum class_124 {
    field_1080("gray"), field_1064("dark_purple"), field_1078("blue");

    private final String name;

    class_124(String name) {
        this.name = name;
    }

    /**
     * Gives the lowercase name here; Minecraft gives the section-sign formatting code.
     */
    @Override
    public String toString() {
        return name;
    }
}
