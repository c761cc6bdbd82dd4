/*
 * Holds the arguments of a traced save so the around advice can run it later. run casts the state
 * array slots in the fixed order repository, records, join point, and passes them to
 * persistRecords.
 */
package com.eldevia.mobile.sdk.events.file;

import com.eldevia.mobile.sdk.data.domain.FileLogRecord;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FileLogRepository$AjcClosure1 extends AroundClosure { 
    public FileLogRepository$AjcClosure1(Object[] args) { 
        super(args); 
    } 

    @Override
    public Object run(Object[] args) {
        Object[] state = ((Object[])this.state);
        FileLogRepository.persistRecords(
            (FileLogRepository) state[0], 
            (List<FileLogRecord>) state[1], 
            (JoinPoint) state[2] 
        );
        // persistRecords returns nothing, so the closure hands null back to the advice.
        return null;
    } 
}
