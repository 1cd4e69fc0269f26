/*
 * Checks MovieRepository end to end: saving, looking up by id, deleting, keeping data across a
 * close and reopen, replacing an item saved again with the same id, and giving null for an id
 * never saved.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.movie.model.MovieItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MovieRepositoryTest {
    private final MovieRepository repository = new MovieRepository();

    /**
     * Builds an unsaved item carrying only the id.
     */
    private static MovieItem item(int id) {
        MovieItem item = new MovieItem();
        item.setId(id);
        return item;
    }

    @Before
    public void open() {
        repository.open();
        // Empties the store before each test, because saved items outlive a close and open and
        // would break the count assertions below.
        for (MovieItem stored : repository.findAll()) repository.delete(repository.findById(stored.getId()));
    }

    @After
    public void close() {
        repository.close();
    }

    @Test
    public void savesFindsDeletesAndKeepsAcrossReopen() {
        repository.save(item(550));
        repository.save(item(680));

        assertEquals(550, repository.findById(550).getId());
        assertEquals(680, repository.findById(680).getId());
        assertEquals(2, repository.findAll().size());

        repository.delete(repository.findById(550));
        assertNull(repository.findById(550));

        // Closing and reopening shows the item kept at 680 was persisted, not only held in the
        // open session.
        repository.close();
        repository.open();
        assertEquals(680, repository.findById(680).getId());
        assertEquals(1, repository.findAll().size());
    }

    @Test
    public void sameIdReplacesAndMissingIdIsNull() {
        repository.save(item(550));
        repository.save(item(680));
        // The second save of 550 replaces the first, so the count stays at 2, not 3.
        repository.save(item(550));

        assertEquals(2, repository.findAll().size());
        assertNull(repository.findById(13));
    }
}
