/*
 * Checks that User.setRol keeps each role once, in first-seen order, and that setAccess with an id
 * already present replaces that access's key rather than adding a second entry.
 */
package com.lannotia.core.model.user;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class UserTest {

    @Test
    public void keepsRolesOnceAndUpdatesTheKeyOfAKnownAccess() {
        User user = new User();
        user.setRol("0");
        user.setRol("1");
        user.setRol("0");
        assertEquals(Arrays.asList("0", "1"), user.getRoles());

        user.setAccess(new UserAccess(1, "old"));
        user.setAccess(new UserAccess(2, "other"));
        user.setAccess(new UserAccess(1, "new"));
        assertEquals(2, user.getAccesses().size());
        assertEquals("new", user.getAccess(1).getKeyAccess());
        assertEquals("other", user.getAccess(2).getKeyAccess());
    }
}
