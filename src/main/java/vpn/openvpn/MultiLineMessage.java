/*
 * Renders a config block by putting a newline before every line: lines a and b become "\na\nb",
 * and no lines give "".
 */
package vpn.openvpn;

import vpn.config.ConfigBlock;

/**
 * A simple multi-line config block.
 */
public class MultiLineMessage extends ConfigBlock {
   @Override
   public String render() {
      StringBuilder builder = new StringBuilder();
      for (final String line : getLines()) {
         builder.append("\n").append(line);
      }
      return builder.toString();
   }
}
