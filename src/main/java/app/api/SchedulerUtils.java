package app.api;

import m.na;

public class SchedulerUtils {public static <T> na.c_2<T, T> schedulersTransformer() {return new SchedulersTransformer();}}
