package flock.staff.logging;

import clojure.lang.AFunction;

/**
 * (-getFileHeader [this]): nil, so the encoder writes nothing around the events.
 */
public final class json_layout$_getFileHeader extends AFunction {
   @Override
   public Object invoke(Object this_) {
      return null;
   }
}
