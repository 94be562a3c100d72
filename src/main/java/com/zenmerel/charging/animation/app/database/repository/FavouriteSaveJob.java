/*
 * A coroutine body, shaped as a Function2, that deletes the stored row for one path when invoked.
 */
package com.zenmerel.charging.animation.app.database.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The job a favourite's heart starts (favourites list, viewer): removes the favourite stored
 * under the path. Launched on the repository's scope.
 */
public final class FavouriteSaveJob implements Function2<Object, Continuation<? super Unit>, Object> {
    public final FavouritesDBRepository repository;
    public final String itemPath;

    public FavouriteSaveJob(FavouritesDBRepository repository, String itemPath, Continuation<? super Unit> continuation) {
        this.repository = repository;
        this.itemPath = itemPath;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        repository.removeFavourite(itemPath);
        return Unit.INSTANCE;
    }
}
