/*
 * An abstract jsoup evaluator base that holds a growable evaluator list and a count starting at
 * zero.
 */
package unnamed;

import java.util.ArrayList;

import org.jsoup.select.Evaluator;

public abstract class EvaluatorGroup extends Evaluator
{
   public int matchCount = 0;
   public final ArrayList evaluators = new ArrayList();
}
