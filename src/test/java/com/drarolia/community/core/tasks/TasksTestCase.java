package com.drarolia.community.core.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.mail.internet.MimeMessage;

import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.JobListener;
import org.quartz.Scheduler;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.StandInLauncher;

/**
 * Base of the scheduled task tests: fires a job of the program's Quartz scheduler as its trigger
 * does, waits for the run to end, and reads what the SMTP stand-in received.
 */
public abstract class TasksTestCase extends CommunityTestCase {

	protected static final long HOUR = 3600000L;
	protected static final long DAY = 24 * HOUR;

	protected Scheduler scheduler;

	public void setScheduler(Scheduler scheduler) {
		this.scheduler = scheduler;
	}

	/**
	 * Fires the job once through the scheduler (a one-off trigger of the job that the cron trigger
	 * names) and waits until the scheduler has run it; what the job threw fails the test.
	 */
	protected void runJob(final String jobName) throws Exception {
		final CountDownLatch done = new CountDownLatch(1);
		final JobExecutionException[] failure = new JobExecutionException[1];
		final String listenerName = "tasks-" + jobName + System.nanoTime();
		scheduler.addGlobalJobListener(new JobListener() {
			public String getName() {
				return listenerName;
			}

			public void jobToBeExecuted(JobExecutionContext context) {
			}

			public void jobExecutionVetoed(JobExecutionContext context) {
			}

			public void jobWasExecuted(JobExecutionContext context, JobExecutionException jobException) {
				if (jobName.equals(context.getJobDetail().getName())
						&& Scheduler.DEFAULT_MANUAL_TRIGGERS.equals(context.getTrigger().getGroup())) {
					failure[0] = jobException;
					done.countDown();
				}
			}
		});
		try {
			scheduler.triggerJob(jobName, Scheduler.DEFAULT_GROUP);
			assertTrue(jobName + " has not run", done.await(5, TimeUnit.MINUTES));
		} finally {
			scheduler.removeGlobalJobListener(listenerName);
		}
		if (failure[0] != null) {
			throw failure[0];
		}
	}

	/** The mails the SMTP stand-in holds whose HTML contains the text. */
	protected static List<MimeMessage> mailsWith(String text) throws Exception {
		List<MimeMessage> found = new ArrayList<MimeMessage>();
		for (MimeMessage message : StandInLauncher.getGreenMail().getReceivedMessages()) {
			String html = htmlOf(message);
			if (html != null && html.contains(text)) {
				found.add(message);
			}
		}
		return found;
	}

	/** As {@link #mailsWith}, waiting up to a minute for a first such mail. */
	protected static List<MimeMessage> awaitMailsWith(String text) throws Exception {
		for (int i = 0; i < 120 && mailsWith(text).isEmpty(); i++) {
			Thread.sleep(500);
		}
		return mailsWith(text);
	}
}
