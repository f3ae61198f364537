package com.esri.arcgisruntime.tasks;

import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.concurrent.JobMessage;

import java.util.EventObject;

/**
 * Represents an event fired by a job when a message is added.
 * 
 * @see Job
 */
public final class JobMessageAddedEvent extends EventObject {

  private static final long serialVersionUID = 1L;

  /**
   * Kept as a Job so that getSource can return the narrower type without a cast.
   */
  private final Job mSource;
  private JobMessage mMessage;
  
  /**
   * Gets the job source that fired the event.
   * @return the source job
   */
  @Override public Job getSource() {
    return mSource;
  }
  
  /**
   * Creates an instance of JobMessageAddedEvent.
   *
   * @param source the job source that fired the event
   * @param message the message that was added
   */
  public JobMessageAddedEvent(Job source, JobMessage message) {
    // EventObject rejects a null source, so a job is required here.
    super(source);
    mSource = source;
    mMessage = message;
  }
  
  /**
   * Gets the message that was added.
   * @return the job message
   */
  public JobMessage getMessage() {
    return mMessage;
  }

}
