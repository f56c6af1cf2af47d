/*
 * Checks that an Entity saved and loaded into a new Entity equals the original, and that Entities
 * with different names are not equal.
 */
package talletix;

import static org.junit.Assert.*;

import org.junit.Test;

public class EntityTest{

    @Test
    public void savedEntityLoadsEqual() throws EntityException{
	Entity alice = new Entity();
	alice.setName("alice");
	Entity loaded = new Entity();
	loaded.load(alice.save());
	assertTrue(loaded.equals(alice));
	Entity bob = new Entity();
	bob.setName("bob");
	assertFalse(bob.equals(alice));
    }
}
