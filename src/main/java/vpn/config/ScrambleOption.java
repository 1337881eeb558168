/*
 * Turns a scramble type and its optional secret into a single config line stored in the
 * ConfigBlock base at construction, and renders the stored lines back as text; unknown types fail
 * at once, so no half-built option exists.
 */
package vpn.config;

import android.text.TextUtils;

public class ScrambleOption extends ConfigBlock {
    public ScrambleOption(String type, String secret) {
        switch (type) {
            case "obfuscate":
            case "xormask":
                if (TextUtils.isEmpty(secret)) {
                    throw new NullPointerException("Required scramble word is empty");
                }
                addLine("scramble obfuscate " + secret);
                break;
            case "xorptrpos":
            case "reverse":
                addLine("scramble " + type);
                break;
            default:
                throw new IllegalArgumentException("Unknown scramble type " + type);
        }
    }

    @Override
    public String render() {
        StringBuilder build = new StringBuilder();
        // Each line gets a leading newline, so the text starts with a newline, and an empty line
        // list renders as an empty string.
        for (String str : getLines()) {
            build.append("\n");
            build.append(str);
        }
        return build.toString();
    }
}
