package app.api;

import m.na;

public final class SchedulersTransformer implements na.c_2 {public na applySchedulers(na observable) {return observable.c(m.i.c_2.WN()).d(m.i.c_2.WN()).b(m.a.b.a_2.lh());}@Override public Object n(Object observable) {return applySchedulers((na) observable);}}
