/*
 * Declares the operations on the rumble table. Each suspend method takes a Continuation and
 * returns either its result or a suspension marker, while getRumblesFlow returns a Flow that emits
 * the list again.
 */
package com.lannotia.erotic.happyrumble.data.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface RumbleDao {

    public abstract Object insert(RumbleEntity rumbleEntity, Continuation<? super Unit> continuation);

    public abstract Object delete(RumbleEntity rumbleEntity, Continuation<? super Unit> continuation);

    public abstract Flow<List<RumbleEntity>> getRumblesFlow();

    public abstract Object getRumbles(Continuation<? super List<RumbleEntity>> continuation);

}
