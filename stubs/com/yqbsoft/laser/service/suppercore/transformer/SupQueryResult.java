// Stand-in for the platform's query result (not served): the rows found and their count.
package com.yqbsoft.laser.service.suppercore.transformer;

import java.util.List;

import lombok.Getter;

@Getter
public class SupQueryResult<T> {

    private final List<T> list;
    private final long total;

    public SupQueryResult(List<T> list) {
        this.list = list;
        this.total = list.size();
    }
}
