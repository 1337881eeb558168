/*
 * Sorts with QueryOrder.compareByQuery and the query "an": names starting with it come first in
 * alphabetical order (andorra, angola), then the other names holding it (afghanistan, france,
 * japan).
 */
package app.server.update;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class QueryOrderTest {

    @Test
    public void namesStartingWithTheQueryComeFirstInOrderThenNamesHoldingIt() {
        List<String> names = Arrays.asList("japan", "angola", "afghanistan", "andorra", "france");
        names.sort((left, right) -> QueryOrder.compareByQuery(left, right, "an"));
        assertEquals(Arrays.asList("andorra", "angola", "afghanistan", "france", "japan"), names);
    }
}
