/*
 * Reports application/json as the content type of this layout's output.
 */
package flock.staff.logging;

import clojure.lang.AFunction;

/**
 * (-getContentType [this]): "application/json".
 */
public final class json_layout$_getContentType extends AFunction {
   @Override
   public Object invoke(Object this_) {
      return "application/json";
   }
}
